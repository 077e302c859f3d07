package json

/** The generated JSON adapter base under the name the details adapter uses. */
open class BaseJsonAdapter : di.JsonAdapter<Any>()
