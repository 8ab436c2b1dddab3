package com.galnorel.sprite.app.base

/** Marks the events sent over the app's event bus. */
interface BaseRxEvent
