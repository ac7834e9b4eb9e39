/*
 * Fires a Unit event by setting the SingleLiveEvent's value to Unit.
 */
@file:JvmName("SingleLiveEventKt")

package pro360.com.pro_app.utils

fun SingleLiveEvent<Unit>.call() {
    value = Unit
}
