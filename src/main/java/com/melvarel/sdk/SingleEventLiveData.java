/*
 * Overrides j and k of h0_2 and keeps observers in a set. j passes an observer on to super.j only
 * when that observer was in the set.
 */
package com.melvarel.sdk;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SingleEventLiveData extends h0_2 {

	/**
	 * A copy-on-write set, so the loops in j and k can iterate it without a
	 * ConcurrentModificationException.
	 */
	public CopyOnWriteArraySet observers = new CopyOnWriteArraySet();

	@Override
	public final void j(j0_2 observer) {
		if (observers.remove(observer)) {
			super.j(observer);
		} else {
			for (Object iter: observers) {
				iter.getClass();
				throw new ClassCastException();
			}
		}
	}

	@Override
	public final void k(Object value) {
		for (Object iter: observers) {
			iter.getClass();
			throw new ClassCastException();
		}
		if (value != null) {
			value.getClass().toString();
		}
		super.k(value);
	}
}
