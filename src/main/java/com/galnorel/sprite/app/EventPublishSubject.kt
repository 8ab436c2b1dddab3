/*
 * A serialized PublishSubject: onNext may be called from several threads, and subscribers get only
 * events published after they subscribe, filtered by class.
 */
package com.galnorel.sprite.app

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** An app-wide event bus: publishers call onNext, listeners subscribe to one event class. */
class EventPublishSubject<T : Any> {
    private val subject = PublishSubject.create<T>().toSerialized()

    fun onNext(event: T) = subject.onNext(event)

    fun <E : T> getSubject(clazz: Class<E>): Observable<E> = subject.ofType(clazz)
}
