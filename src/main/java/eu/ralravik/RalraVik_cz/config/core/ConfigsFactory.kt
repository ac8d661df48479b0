/*
 * Builds typed configuration values and value providers from Android resources, device storage,
 * remote config keys, lambdas and web-config entries keyed by ConfigTypes. Every web-config
 * provider goes through one of the two private getWebValueProvider overloads. These pass
 * WebConfigValueProvider the context, the project-id getter, a default-text getter and a
 * transformer that turns text into the typed value. Resource helpers read the resource each time
 * they run; nothing here is cached.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import eu.ralravik.RalraVik_cz.config.remote.RemoteConfigValueProvider
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes
import eu.ralravik.core.config.LambdaValueProvider
import eu.ralravik.core.config.MutableValueProvider
import eu.ralravik.core.config.MutableValueProviderImpl
import eu.ralravik.core.config.ValueProvider
import eu.ralravik.core.utils.JsonHelper
import eu.ralravik.sharedlib.utils.NumberUtils

/**
 * projectIdGetter is kept as a function rather than an Int, so the project id is not fixed when
 * the factory is built.
 */
class ConfigsFactory(
    private val context: Context,
    private val projectIdGetter: () -> Int
) {

    /**
     * Only the resource id is captured; context.getString runs when the provider calls the default
     * getter.
     */
    private fun <T> getWebValueProvider(configType: ConfigTypes, defaultValueResId: Int, transformer: (String) -> T): ValueProvider<T>
        = WebConfigValueProvider(context, configType, projectIdGetter, { context.getString(defaultValueResId) }, transformer)

    private fun <T> getWebValueProvider(configType: ConfigTypes, defaultValueGetter: () -> String, transformer: (String) -> T): ValueProvider<T>
        = WebConfigValueProvider(context, configType, projectIdGetter, defaultValueGetter, transformer)

    fun getString(id: Int): String = context.getString(id)

    fun getInt(id: Int) = context.resources.getInteger(id)

    fun getIntFromString(id: Int) = NumberUtils.parseIntSafe(
        context.getString(id)

    )

    /**
     * Only the exact text "1" counts as true, so "true" or "0" gives false.
     */
    fun getBool(id: Int) = context.getString(id)?.equals("1")
        ?: false

    /**
     * Keeps only the String elements from JsonHelper.toList; numbers and nested values are
     * dropped. Any exception is swallowed, and the list built so far is returned, which is empty
     * when parsing fails.
     */
    fun createListFromRes(name: Int): List<String> {
        val list = ArrayList<String>()
        try {
            val res = getString(name)
            JsonHelper.toList(res).forEach { any: Any? -> if (any is String) list.add(any) }
        } catch (e: Exception) {
        }
        return list
    }

    fun <T> createMapFromRes(name: Int, clazz: Class<T>): Map<String, T> {
        return try {
            val res = getString(name)
            // Single quotes become double quotes before parsing, so a resource written as {'a':
            // true} is read as {"a": true}. Apostrophes inside values are replaced too.
            HashMap<String, T>().also { map ->
                val fixedRes = res.replace('\'', '\"')
                val parsed = JsonHelper.toMap(fixedRes)
                parsed.forEach {
                    // A null value or one that fails the cast throws here. The catch then returns
                    // a new empty map, dropping any entries already added.
                    map[it.key] = clazz.cast(it.value)!!
                }
            }
        } catch (e: Exception) {
            HashMap()
        }
    }

    /**
     * The resource is read on every call of the lambda, not once here.
     */
    fun createMutableValueProvider(resId: Int): MutableValueProvider<String> =
        MutableValueProviderImpl { getString(resId) }

    fun createMutableValueProvider(value: String): MutableValueProvider<String> =
        MutableValueProviderImpl { value }

    fun createMutableValueProvider(valueCallback: () -> String): MutableValueProvider<String> =
        MutableValueProviderImpl(valueCallback)

    fun createStorageMutableValueProvider(
        storageName: String,
        defaultResId: Int
    ): MutableValueProvider<Int> =
        StorageMutableIntProvider(
            MutableValueProviderImpl {
                // If the resource is not an integer string, this throws NumberFormatException when
                // the default is requested, not when the provider is created.
                context.getString(defaultResId).toInt()
            },
            context,
            storageName
        )

    fun createStorageMutableBooleanProvider(
        storageName: String,
        defaultValue: Boolean
    ): MutableValueProvider<Boolean> =
        StorageMutableBooleanProvider(
            MutableValueProviderImpl {
                defaultValue
            },
            context,
            storageName
        )

    fun createStorageMutableMapValueProvider(
        storageName: String
    ): MutableValueProvider<Map<String, Boolean>> =
        StorageMutableMapProvider(context, storageName)

    fun <T> createRemoteConfigValueProvider(remoteConfig: String, transformer: (String) -> T): ValueProvider<T> =
        RemoteConfigValueProvider(remoteConfig, transformer)

    fun <T> createValueProviderForLambdaCall(getCall: () -> T): ValueProvider<T> =
        LambdaValueProvider(getCall)

    fun createWebValueProviderStringList(configType: ConfigTypes)
        = getWebValueProvider(configType, { "" }, ValueTransformers.toStringList)

    fun createWebValueProviderStringDefault(configType: ConfigTypes, defaultValue: String)
        = getWebValueProvider(configType, { defaultValue }, ValueTransformers.toString)

    fun createWebValueProviderIntList(configType: ConfigTypes)
        = getWebValueProvider(configType, { "" }, ValueTransformers.toIntList)

    /**
     * The Boolean is encoded as "1" or "0" so it goes through the same toBooleanFromInt
     * transformer as resource-based defaults.
     */
    fun createWebValueProviderBoolDefault(configType: ConfigTypes, defaultValue: Boolean)
        = getWebValueProvider(configType, { if (defaultValue) "1" else "0" }, ValueTransformers.toBooleanFromInt)

    fun createWebValueProviderString(configType: ConfigTypes)
        = getWebValueProvider(configType, { "" }, ValueTransformers.toString)

    fun createWebValueProviderString(configType: ConfigTypes, resId: Int)
        = getWebValueProvider(configType, resId, ValueTransformers.toString)

    fun createWebValueProviderInt(configType: ConfigTypes, default: String = "0")
        = getWebValueProvider(configType, { default }, ValueTransformers.toInt)

    fun createWebValueProviderInt(configType: ConfigTypes, resId: Int)
        = getWebValueProvider(configType, resId, ValueTransformers.toInt)

    fun createWebValueProviderBool(configType: ConfigTypes, defaultValueResId: Int)
        = getWebValueProvider(configType, defaultValueResId, ValueTransformers.toBooleanFromInt)

    fun createWebValueProviderFloat(configType: ConfigTypes, defaultValueResId: Int)
        = getWebValueProvider(configType, defaultValueResId, ValueTransformers.toFloat)

}
