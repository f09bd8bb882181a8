/*
 * Turns the ResponseMessage held in a ResponseContext into a value of the context's declared
 * return type. handle chooses one of three paths. The message itself is returned as-is. A
 * parameterized wrapper, matched by its raw class name, is rebuilt from code, msg and the parsed
 * data. Anything else has its body parsed directly with Gson. When a request fails, a response or
 * body is null, or parsing fails, the helpers put a default value in place of the missing result.
 * The object keeps no mutable state, so calls need no set order.
 */
package com.quanonor.tvapp.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanonor.tvapp.grpc.ResponseMessage
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * 通用响应类型处理器
 * 处理不同返回类型的请求
 */
object ResponseTypeHandler {
    private const val TAG = "ResponseTypeHandler"

    /**
     * 处理响应
     */
    fun handle(context: ResponseContext, gson: Gson = GsonTypeAdapterFix.createFixedGson()): Any? {
        // 检查是否是ResponseMessage类型
        val isResponseMessageType = isResponseMessage(context.returnType)

        // 检查是否是包装类型
        val isWrapperType = isWrapperType(context.returnType)

        // The order matters: the ResponseMessage check runs first, so that type is never parsed,
        // and the wrapper check runs before the direct path, so ResultResponse<DataInfo> is not
        // parsed as one plain object.
        return when {
            isResponseMessageType -> handleResponseMessage(context)
            isWrapperType -> handleWrapperType(context, gson)
            else -> handleDirectType(context, gson)
        }
    }

    /**
     * 处理直接类型（如String, DataInfo等）
     */
    private fun handleDirectType(context: ResponseContext, gson: Gson): Any? {
        // 如果请求失败，返回合适的默认值
        return if (!context.isSuccess || context.response == null) {
            // A failed or missing response gives null for nullable types and a default for the
            // rest, e.g. a List return type yields emptyList().
            if (isNullableType(context.returnType)) {
                null
            } else {
                createDefaultValue(context.returnType)
            }
        } else {
            // 成功响应，解析数据
            parseJson(context.response.body, context.returnType, gson)
                ?: if (!isNullableType(context.returnType)) {
                    // The same fallback applies when the body parses to null, whether from a
                    // literal null body or from a failure caught in parseJson.
                    createDefaultValue(context.returnType)
                } else {
                    null
                }
        }
    }

    /**
     * 处理ResponseMessage类型
     */
    private fun handleResponseMessage(context: ResponseContext): ResponseMessage {
        // A null response is replaced by a built message with code -1 and an empty body, so this
        // path never returns null.
        return context.response
            ?: createErrorResponse("响应为null")
    }

    /**
     * 处理包装类型（如ResultResponse<DataInfo>）
     */
    private fun handleWrapperType(context: ResponseContext, gson: Gson): Any {
        // These casts hold because handle only comes here after isWrapperType found a
        // ParameterizedType with a Class raw type; only the first type argument is used as the
        // data type.
        val parameterizedType = context.returnType as ParameterizedType
        val rawType = parameterizedType.rawType as Class<*>
        val dataType = parameterizedType.actualTypeArguments[0]

        // 提取数据并解析
        if (context.response != null && context.isSuccess) {
            // 先尝试按完整的返回类型解析
            parseJson(context.response.body, context.returnType, gson)?.let { return it }

            // 从常见的数据字段中提取数据部分
            val element = JsonParser.parseString(context.response.body)
            // Reached when the whole body does not parse as the wrapper type. The data comes from
            // the first key present among data, list, items, results and rows, e.g.
            // {"code":0,"data":[1]} gives "[1]". A non-object body, or one without those keys, is
            // used unchanged.
            val dataJson = if (element.isJsonObject) {
                val jsonObject = element.asJsonObject
                val dataKey = listOf("data", "list", "items", "results", "rows")
                    .firstOrNull { jsonObject.has(it) }
                if (dataKey != null) {
                    jsonObject.get(dataKey).toString()
                } else {
                    context.response.body
                }
            } else {
                context.response.body
            }

            // A null data result is turned into a default inside createWrapperInstance.
            val data = parseJson(dataJson, dataType, gson)
            return createWrapperInstance(rawType, context.response, data, dataType)
        }

        // 处理错误情况，使用默认数据创建实例
        return createWrapperInstance(rawType, context.response, null, dataType)
    }

    /**
     * 解析JSON
     */
    private fun parseJson(json: String, type: Type, gson: Gson): Any? {
        return try {
            gson.fromJson<Any>(json, type)
        } catch (e: Exception) {
            // 列表类型解析失败时，尝试从嵌套字段中提取数组
            if (type is ParameterizedType) {
                try {
                    val rawType = type.rawType
                    // This accepts List itself or any class that implements it, e.g. ArrayList<T>.
                    val isListType = rawType == List::class.java ||
                            (rawType is Class<*> && List::class.java.isAssignableFrom(rawType))

                    if (isListType) {
                        // 尝试提取data字段中的数组
                        val jsonObject = JsonParser.parseString(json).asJsonObject
                        val listKeys = listOf("data", "list", "items", "results", "rows")

                        // Keys are tried in order, and a key whose value is not an array is
                        // skipped, so {"data":{},"list":[1]} is parsed from list.
                        for (key in listKeys) {
                            if (jsonObject.has(key) && jsonObject.get(key).isJsonArray) {
                                return gson.fromJson<Any>(jsonObject.get(key), type)
                            }
                        }
                    }
                } catch (e2: Exception) {
                    // 提取嵌套数组失败，按解析失败处理
                }
            }

            // Null means failure; the callers replace it with defaults.
            null
        }
    }

    /**
     * 创建包装类型实例
     */
    private fun createWrapperInstance(
        wrapperClass: Class<*>,
        response: ResponseMessage?,
        data: Any?,
        dataType: Type
    ): Any {
        // With no response, code -1 and the fixed failure message are used; null data is replaced
        // by a default built for the data type.
        val code = response?.code ?: -1
        val message = response?.msg ?: "请求失败"
        val actualData = data ?: createDefaultValue(dataType)

        return try {
            when {
                // Other wrappers need a declared (Int, String, Object) constructor. Any reflective
                // exception falls back to a ResultResponse, whatever the requested wrapper class.
                wrapperClass.name == "com.quanonor.tvapp.data.models.ResultResponse" -> {
                    com.quanonor.tvapp.data.models.ResultResponse(code, message, actualData) as Any
                }
                else -> {
                    // 通用构造方式
                    wrapperClass.getDeclaredConstructor(Int::class.java, String::class.java, Object::class.java)
                        .newInstance(code, message, actualData)
                }
            }
        } catch (e: Exception) {
            // 降级方案：创建默认ResultResponse
            com.quanonor.tvapp.data.models.ResultResponse(code, message, actualData)
        }
    }

    // ========== 辅助函数 ==========

    private fun isResponseMessage(type: Type): Boolean {
        // A plain Class must match exactly; any other Type matches if its name contains
        // ResponseMessage.
        return when (type) {
            is Class<*> -> type == ResponseMessage::class.java
            else -> type.typeName.contains("ResponseMessage")
        }
    }

    private fun isWrapperType(type: Type): Boolean {
        // 首先检查是否是ParameterizedType（参数化类型）
        if (type is ParameterizedType) {
            val rawType = type.rawType
            val rawClass = rawType as? Class<*>
            if (rawClass != null) {
                val className = rawClass.name
                // The match goes by name only: ApiResponse<T> or PageResult<T> counts, while a
                // non-generic class never gets here, because only a ParameterizedType is checked.
                val isWrapper =
                    className == "com.quanonor.tvapp.data.models.ResultResponse" || // 明确指定ResultResponse
                            className.contains("ApiResponse") || // 包含ApiResponse关键词的类
                            className.endsWith("Response") || // 以Response结尾的类
                            className.endsWith("Result") // 以Result结尾的类
                return isWrapper
            }
        }
        return false
    }

    private fun isNullableType(type: Type): Boolean {
        // Any type that fails all three tests counts as non-nullable, so callers put a default in
        // place of null.
        return type.typeName.endsWith("?") ||
                type.typeName.contains("Optional") ||
                type is WildcardType
    }

    private fun createDefaultValue(type: Type): Any {
        return when {
            // These are substring tests on the type name, checked in order, so UserSettings
            // matches Set and gets emptySet(). Arrays always get an Any array.
            type.typeName.contains("List") -> emptyList<Any>()
            type.typeName.contains("Collection") -> emptyList<Any>()
            type.typeName.contains("Map") -> emptyMap<Any, Any>()
            type.typeName.contains("Set") -> emptySet<Any>()
            type.typeName.contains("Array") -> emptyArray<Any>()
            type == String::class.java -> ""
            // Int::class.java is the primitive int class, so a boxed java.lang.Integer type falls
            // through to the Class branch.
            type == Int::class.java -> 0
            type == Long::class.java -> 0L
            type == Float::class.java -> 0f
            type == Double::class.java -> 0.0
            type == Boolean::class.java -> false
            type is Class<*> -> {
                try {
                    // Uses the no-arg constructor when there is one; otherwise an empty instance is
                    // built from "{}", and only if that also fails is an anonymous placeholder returned.
                    type.getDeclaredConstructor().newInstance()
                } catch (e: Exception) {
                    // 如果无法创建实例，返回占位对象
                    try {
                        Gson().fromJson<Any>("{}", type) ?: object {}
                    } catch (e2: Exception) {
                        object {}
                    }
                }
            }
            else -> {
                // 对于复杂类型，返回一个占位对象，避免返回null
                object {}
            }
        }
    }

    /**
     * Code -1 here matches the code createWrapperInstance uses when there is no response.
     */
    private fun createErrorResponse(message: String): ResponseMessage {
        return ResponseMessage.newBuilder()
            .setCode(-1)
            .setMsg(message)
            .setBody("")
            .build()
    }
}
