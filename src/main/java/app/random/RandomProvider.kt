/*
 * Hands BaseRandomProvider the current thread's ThreadLocalRandom as its Random source.
 */
package app.random

import random.BaseRandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider : BaseRandomProvider() {
    override fun createRandom(): Random = ThreadLocalRandom.current()
}
