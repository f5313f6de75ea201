/* Stand-in for AndroidX Lifecycle's LifecycleRegistry. */
package f.q;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** A lifecycle whose owner sends the events; each goes to the observers' annotated methods. */
public class k extends f_2 {

    /** The observers, in the order they joined. */
    public final List<i_2> observers = new ArrayList<>();

    @Override
    public void a(i_2 observer) {
        observers.add(observer);
    }

    /** Calls every public no-argument method annotated with this event or ON_ANY. */
    public void b(a event) {
        for (i_2 observer : new ArrayList<>(observers)) {
            for (Method method : observer.getClass().getMethods()) {
                s on = method.getAnnotation(s.class);
                if (on == null || (on.value() != event && on.value() != a.ON_ANY)) continue;
                try {
                    method.invoke(observer);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
