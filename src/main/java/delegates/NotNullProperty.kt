package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 非空属性委托类，用于实现属性的非空检查。
 * 该类确保属性在使用之前已被初始化，否则会抛出异常。
 */
internal class NotNullProperty : ReadWriteProperty<Any?, Any> {

    /**
     * 存储属性的值，初始为 null。
     */
    private var value: Any? = null

    /**
     * 设置属性的值。
     *
     * @param thisRef 当前对象的引用，表示属性所属的类实例。
     * @param property 属性描述符，包含属性的名称、类型等信息。
     * @param value 要设置的属性值。
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        // The stored value is never null once set and cannot be cleared, so every later get
        // succeeds.
        this.value = value
    }

    /**
     * 获取属性的值。
     *
     * @param thisRef 当前对象的引用，表示属性所属的类实例。
     * @param property 属性描述符，包含属性的名称、类型等信息。
     * @return 属性的值。
     * @throws IllegalStateException 如果属性尚未初始化，则抛出异常。
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // 检查属性是否已初始化
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    /**
     * 返回当前属性的字符串表示，用于调试或日志输出。
     *
     * @return 属性的字符串表示。
     */
    override fun toString(): String {
        // Unlike get, this does not throw before initialization, so logging the delegate early is
        // harmless.
        return "NotNullProperty(${if (value != null) "value=$value" else "value not initialized yet"})"
    }
}
