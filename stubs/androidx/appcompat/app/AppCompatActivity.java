/* Stand-in for AppCompat's activity: action bar, up navigation and a lifecycle registry. */
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import f.q.f_2;
import f.q.k;

/** An activity that sends its lifecycle events to the observers of its registry. */
public class AppCompatActivity extends Activity {

    private final k lifecycle = new k();

    /** The action bar. */
    public Bar o() {
        return new Bar();
    }

    /** AppCompat's action bar, over the framework one. */
    public class Bar {
        /** Shows the up arrow ("home as up"). */
        public void n(boolean homeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }

    /** The lifecycle the screen's pages join (where AppCompat hands out its fragment manager). */
    public f_2 k() {
        return lifecycle;
    }

    /** Up was pressed; true when handled. */
    public boolean s() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == android.R.id.home ? s() : super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.b(f_2.a.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.b(f_2.a.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.b(f_2.a.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.b(f_2.a.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.b(f_2.a.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.b(f_2.a.ON_DESTROY);
        super.onDestroy();
    }
}
