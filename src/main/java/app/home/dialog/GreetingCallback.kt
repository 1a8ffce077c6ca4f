/*
 * Receives the greeting text chosen by the hello dialog's send handler.
 */
package app.home.dialog

interface GreetingCallback {
    fun onGreetingSelected(selectedGreeting: String)
}
