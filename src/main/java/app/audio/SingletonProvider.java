/*
 * Supplies the engine held in EngineHolder as a ValueSupplier; getInstance returns a shared
 * instance, and get checks the engine is non-null.
 */
package app.audio;

import app.common.util.Checks;

public final class SingletonProvider implements ValueSupplier {
    public SingletonProvider(){
    }

    public static SingletonProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }


    @Override
    public final Object get() {
        Engine engine = EngineHolder.engine;
        Checks.checkNotNull(engine);

        return engine;
    }
}
