package chat.noko.ui.screens

/**
 * Function object that accepts any single argument, ignores it and always returns null.
 */
public object NullResultFunctionB : Function1<Any?, Any?> {
	override fun invoke(serializer: Any?): Any? = null
}
