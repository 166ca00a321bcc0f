package app.rx.provider;

import l5.DefaultProviderImpl;
import l5.HeavyProviderImpl;

import v4.Provider;

import y4.ValueSupplier;

/**
 * Shared providers. Every field except defaultProvider goes through a ProviderHooks call once,
 * when this class initializes.
 */
public abstract class Providers {

    /**
     * The hook receives the factory rather than a built provider, so HeavyProviderHolder loads
     * only on the first get().
     */
    public static final Provider heavyProvider = r5.ProviderHooks.initHeavyProvider(new HeavyProviderFactory());

    public static final Provider cacheProvider = r5.ProviderHooks.initCacheProvider(new CacheProviderFactory());

    public static final Provider lazyProvider = r5.ProviderHooks.initLazyProvider(new LazyProviderFactory());

    /**
     * Taken directly from DefaultProviderImpl, with no hook in between.
     */
    public static final Provider defaultProvider = DefaultProviderImpl.instance();

    public static final Provider indexProvider = r5.ProviderHooks.initIndexProvider(new IndexProviderFactory());

    public static final class HeavyProviderFactory implements ValueSupplier {
        @Override // y4.ValueSupplier
        public Provider get() {
            return HeavyProviderHolder.provider;
        }
    }

    public static final class CacheProviderFactory implements ValueSupplier {
        @Override // y4.ValueSupplier
        public Provider get() {
            return CacheProviderHolder.provider;
        }
    }

    public static final class LazyProviderFactory implements ValueSupplier {
        @Override // y4.ValueSupplier
        public Provider get() {
            return LazyProviderHolder.provider;
        }
    }

    public static final class IndexProviderFactory implements ValueSupplier {
        @Override // y4.ValueSupplier
        public Provider get() {
            return IndexProviderHolder.provider;
        }
    }

    public static Provider getDefaultProvider() {
        return defaultProvider;
    }

    // Each holder creates its provider only when the matching factory first asks for it.
    public abstract static class HeavyProviderHolder {
        public static final Provider provider = new HeavyProviderImpl();
    }

    public abstract static class CacheProviderHolder {
        public static final Provider provider = new l5.CacheProviderImpl();
    }

    public abstract static class LazyProviderHolder {
        public static final Provider provider = new l5.LazyProviderImpl();
    }

    public abstract static class IndexProviderHolder {
        public static final Provider provider = new l5.IndexProviderImpl();
    }

    /**
     * Passes the stored field through onCacheProvider on every call instead of returning it
     * directly.
     */
    public static Provider getCacheProvider() {
        return r5.ProviderHooks.onCacheProvider(cacheProvider);
    }
}
