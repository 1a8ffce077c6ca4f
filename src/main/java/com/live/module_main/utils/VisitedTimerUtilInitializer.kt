/*
 * Acts as a factory function returning a new CountdownTimer on every invocation.
 */
package com.live.module_main.utils

import app.manager.CountdownTimer

object VisitedTimerUtilInitializer : () -> CountdownTimer {
    override fun invoke(): CountdownTimer = CountdownTimer()
}
