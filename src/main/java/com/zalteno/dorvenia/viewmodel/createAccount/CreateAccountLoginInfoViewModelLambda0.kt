/*
 * Lets one class stand in for several single-argument view model callbacks: the id given at
 * construction picks which handler each invoke call reaches, and the argument is cast to that
 * handler's parameter type first.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import android.content.Context
import com.zalteno.dorvenia.model.UserDetails

/**
 * Dispatches a one-argument call to the matching view model handler by id.
 */
class CreateAccountLoginInfoViewModelLambda0(
    private val model: CreateAccountLoginInfoViewModel,
    private val classId: Int
    ) : Function1<Any, Any?> {
    /**
     * Ids 0 to 14 map to fixed handlers, and any other id, negative ones included, falls through
     * to handleUserDetails. An argument whose runtime type does not match the chosen handler
     * throws ClassCastException.
     */
    override fun invoke(p0: Any): Any? =
        when (classId) {
            0 -> model.handleString0(p0 as kotlin.String)
            1 -> model.handleList1(p0 as kotlin.collections.List<*>)
            2 -> model.handleString2(p0 as kotlin.String)
            3 -> model.handleString3(p0 as kotlin.String)
            4 -> model.handleString4(p0 as kotlin.String)
            5 -> model.handleString5(p0 as kotlin.String)
            6 -> model.handleString6(p0 as kotlin.String)
            7 -> model.handleBoolean7(p0 as kotlin.Boolean)
            8 -> model.handleBoolean8(p0 as kotlin.Boolean)
            9 -> model.handleBoolean9(p0 as kotlin.Boolean)
            10 -> model.handleBoolean10(p0 as kotlin.Boolean)
            11 -> model.handleContext11(p0 as Context)
            12 -> model.handleBoolean12(p0 as kotlin.Boolean)
            13 -> model.handleBoolean13(p0 as kotlin.Boolean)
            14 -> model.handleString14(p0 as kotlin.String)
            else -> model.handleUserDetails(p0 as UserDetails)
        }
}
