package com.zalteno.dorvenia.viewmodel.createAccount

/**
 * Dispatches a no-argument call to the matching view model handler by id.
 */
class CreateAccountLoginInfoViewModelLambda8(
    private val model: CreateAccountLoginInfoViewModel,
    private val classId: Int
    ) : Function0<Any?> {
    override fun invoke(): Any? =
        when (classId) {
            0 -> model.handleAction0()
            1 -> model.handleAction1()
            else -> model.handleAction2()
        }
}
