package com.quanonor.tvapp.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Gson setup that wraps deserialization of model classes with error handling.
 * Model classes that fail to deserialize yield null instead of throwing.
 */
object GsonTypeAdapterFix {
    private const val TAG = "GsonTypeAdapterFix"

    /**
     * Creates a Gson instance with the custom TypeAdapterFactory registered.
     */
    fun createFixedGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapterFactory(UniversalSafeTypeAdapterFactory)
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .create()
    }

    /**
     * Type adapter factory that wraps model classes in [UniversalSafeAdapter].
     */
    object UniversalSafeTypeAdapterFactory : TypeAdapterFactory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val rawType = type.rawType
            val className = rawType.name

            // Only apply to our model classes
            if (!className.startsWith("com.quanonor.tvapp.data.models.")) {
                // Returning null lets Gson fall back to its other factories for every type outside
                // the model package.
                return null
            }

            // Generic types resolve by raw class, so List<T> and similar are not wrapped here.
            return UniversalSafeAdapter(gson, type)
        }
    }

    /**
     * Adapter that deserializes with a plain Gson instance and returns null on failure.
     */
    class UniversalSafeAdapter<T : Any>(
        private val gson: Gson,
        private val typeToken: TypeToken<T>
    ) : TypeAdapter<T>() {

        /**
         * The value is consumed fully before converting, so the reader sits past it even when
         * conversion fails and the enclosing parse continues.
         */
        @Suppress("UNCHECKED_CAST")
        override fun read(reader: JsonReader): T? {
            // Parse JSON first
            val jsonElement = JsonParser.parseReader(reader) as JsonElement

            // This Gson lacks the factory, so nested models are read reflectively without
            // recursing here, and a failure anywhere inside nulls the whole top-level value.
            return try {
                // Deserialize using normal Gson (uses default reflective adapters)
                val safeGson = GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .serializeNulls()
                    .create()
                val result = safeGson.fromJson<T?>(jsonElement, typeToken.type)
                typeToken.rawType.simpleName

                result
            } catch (e: Exception) {
                // Deserialization failed - return null
                typeToken.rawType.simpleName
                null
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun write(out: JsonWriter, value: T?) {
            // Delegate to default adapter for serialization
            val delegate = gson.getDelegateAdapter(
                UniversalSafeTypeAdapterFactory as TypeAdapterFactory,
                typeToken as com.google.gson.reflect.TypeToken<T>
            )
            delegate.write(out, value)
        }
    }

}
