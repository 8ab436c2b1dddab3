/*
 * Turns a PrettyTime duration into a countdown clock string; the rounded and unrounded paths share
 * one formatter.
 */
package com.galnorel.sprite.time

import org.ocpsoft.prettytime.Duration
import org.ocpsoft.prettytime.TimeFormat
import kotlin.math.abs

/**
 * Formats the time left on a reward deposit order as a clock, "mm:ss" or "h:mm:ss". Registered
 * for the seconds unit alone, so the duration's quantity is the whole number of seconds left.
 */
class RewardDepositOrderCountDownTimeFormat : TimeFormat {

    override fun format(duration: Duration): String = formatUnrounded(duration)

    override fun formatUnrounded(duration: Duration): String {
        // abs makes the sign of the duration irrelevant. For example, 3725 seconds gives 1 hour, 2
        // minutes and 5 seconds, printed as 1:02:05; 125 seconds prints as 02:05; hours have no
        // cap.
        val seconds = abs(duration.quantity)
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds % 60)
        } else {
            String.format("%02d:%02d", minutes, seconds % 60)
        }
    }

    /**
     * Both decorate methods return the clock unchanged, adding no past or future wording.
     */
    override fun decorate(duration: Duration, time: String): String = time

    override fun decorateUnrounded(duration: Duration, time: String): String = time
}
