/*
 * Declares a source of random integers. Its companion object fulfils the same contract by
 * forwarding both calls to Default, which is taken once from the platform implementations, so
 * RandomBase itself can be used as a ready source.
 */
package random

import platform.implementations
import java.io.Serializable

/**
 * 随机数封装类
 */
public abstract class RandomBase {
    public abstract fun nextInt(): Int
    public abstract fun nextInt(until: Int): Int

    /**
     * corresponding to the default Random instance
     */
    public companion object DefaultRandom : RandomBase(), Serializable {
        /**
         * 默认实现类
         */
        val Default: RandomBase = implementations.defaultRandom()

        override fun nextInt(): Int {
            return Default.nextInt()
        }

        override fun nextInt(until: Int): Int {
            return Default.nextInt(until)
        }
    }
}
