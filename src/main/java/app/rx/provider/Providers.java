/*
 * Builds a fixed set of RxJava schedulers when the class initializes. Four of them receive a
 * supplier factory, and each supplier reads a holder class whose static field constructs the real
 * scheduler. As a result, a scheduler is built only if its supplier is actually called. The
 * default provider skips this path, and getCacheProvider applies the IO hook again on each read.
 */
package app.rx.provider;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Shared providers. Every field except defaultProvider goes through an RxJavaPlugins init call once,
 * when this class initializes.
 */
public abstract class Providers {

    /**
     * If an init handler is installed in RxJavaPlugins, its result is stored instead of the
     * supplier's. The supplier may then never be called, and the holder's scheduler is never
     * built.
     */
    public static final Scheduler heavyProvider = RxJavaPlugins.initComputationScheduler(new HeavyProviderFactory());

    public static final Scheduler cacheProvider = RxJavaPlugins.initIoScheduler(new CacheProviderFactory());

    public static final Scheduler lazyProvider = RxJavaPlugins.initNewThreadScheduler(new LazyProviderFactory());

    /**
     * No plugin hook is applied here, so installed handlers do not affect it. getDefaultProvider
     * returns this same object every time.
     */
    public static final Scheduler defaultProvider = TrampolineScheduler.instance();

    public static final Scheduler indexProvider = RxJavaPlugins.initSingleScheduler(new IndexProviderFactory());

    public static final class HeavyProviderFactory implements Supplier<Scheduler> {
        @Override // Supplier
        public Scheduler get() {
            return HeavyProviderHolder.provider;
        }
    }

    public static final class CacheProviderFactory implements Supplier<Scheduler> {
        @Override // Supplier
        public Scheduler get() {
            return CacheProviderHolder.provider;
        }
    }

    public static final class LazyProviderFactory implements Supplier<Scheduler> {
        @Override // Supplier
        public Scheduler get() {
            return LazyProviderHolder.provider;
        }
    }

    public static final class IndexProviderFactory implements Supplier<Scheduler> {
        @Override // Supplier
        public Scheduler get() {
            return IndexProviderHolder.provider;
        }
    }

    public static Scheduler getDefaultProvider() {
        return defaultProvider;
    }

    // Each holder creates its provider only when the matching factory first asks for it.
    public abstract static class HeavyProviderHolder {
        public static final Scheduler provider = new ComputationScheduler();
    }

    public abstract static class CacheProviderHolder {
        public static final Scheduler provider = new IoScheduler();
    }

    public abstract static class LazyProviderHolder {
        public static final Scheduler provider = new NewThreadScheduler();
    }

    public abstract static class IndexProviderHolder {
        public static final Scheduler provider = new SingleScheduler();
    }

    /**
     * Passes the stored field through onIoScheduler on every call instead of returning it
     * directly.
     */
    public static Scheduler getCacheProvider() {
        // Returns the stored scheduler unchanged when no IO handler is installed. When one is
        // installed, its result is returned instead, and that result may differ from call to call.
        return RxJavaPlugins.onIoScheduler(cacheProvider);
    }
}
