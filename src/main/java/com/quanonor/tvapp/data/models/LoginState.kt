/*
 * A closed set of login states, where LoggedIn carries the user and LoginError carries a message.
 */
package com.quanonor.tvapp.data.models

sealed class LoginState {
    object NotLoggedIn : LoginState()
    object LoggingIn : LoginState()
    data class LoggedIn(val user: User) : LoginState()
    data class LoginError(val message: String) : LoginState()
}
