package chat.noko.ui.screens

/**
 * Function object that ignores its single argument and always returns null.
 */
public object NullResultFunctionA : Function1<Any?, Any?> {
	public override fun invoke(serializer: Any?): Any? = null
}
