package random

import java.util.Random

/**
 * 使用 ThreadLocal 存储 Random 实例的实现
 */
internal class ThreadLocalRandom2 : BaseRandomProvider() {
    private val implStorage = ImplStorage()

    /**
     * Fetched on every call, so the storage decides which instance is used.
     */
    override fun getImpl(): Random = implStorage.get()
}
