/*
 * Holds the settings in a BehaviorSubject seeded with an empty Optional, because an RxJava subject
 * cannot carry null; load() and subscribers turn empty back into null, so a new subscriber
 * receives null until the first update.
 */
package com.galnorel.sprite.app.manager

import com.galnorel.sprite.core.model.SystemSettings
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

/** The latest system settings from the server; subscribers get the current value, then each update. */
@Singleton
class SystemSettingsRepository @Inject constructor() {
    private val subject = BehaviorSubject.createDefault(Optional.empty<SystemSettings>())

    fun load(): SystemSettings? = subject.value?.orElse(null)

    fun update(settings: SystemSettings) = subject.onNext(Optional.of(settings))

    fun subscribe(callback: (SystemSettings?) -> Unit): Disposable =
        subject.subscribe { callback(it.orElse(null)) }
}
