/*
 * Exposes static entry points that wrap platform state in API types: each access of server or
 * location builds a fresh wrapper around the current value, and showNotification forwards a
 * notification's fields to the label timer display.
 */
package ru.pridazo.evoplus.api

import app.core2.Game

import app.core2.LabelTimerState

import app.blocks.Platform

import app.graffiti.CachedLocation

import app.notification.NotificationAdapter

import app.server.ServerDelegate

import kotlin.time.toKotlinDuration

import ru.pridazo.evoplus.api.data.Notification

import ru.pridazo.evoplus.api.game.Location

import ru.pridazo.evoplus.api.game.Server

interface EvoPlusApi {

    companion object {

        @JvmStatic
        val server: Server
            get() = ServerDelegate(Platform.currentServer())

        @JvmStatic
        val location: Location
            get() = CachedLocation(Game.currentLocation())

        @JvmStatic
        fun showNotification(notification: Notification) {
            // The Java Duration is converted to a Kotlin Duration, and the callback attaches the
            // notification to whatever show passes it.
            LabelTimerState.show(notification.title, notification.message, notification.duration.toKotlinDuration(), { NotificationAdapter.attach(notification, it) })
        }

        private fun <T> stub(): T {
            throw UnsupportedOperationException()
        }

    }

}
