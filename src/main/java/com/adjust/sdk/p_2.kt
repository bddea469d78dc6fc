/*
 * Runnable whose a, fixed by the constructor, picks the work. Kinds 0 and 1 pass the stored
 * ActivityHandler, flag c and string d to ActivityHandler.s and ActivityHandler.M. Kind 2 takes
 * the Fragment from each of two c2_2 operations and reads enterTransitionCallback from the out
 * fragment when c is true, or from the in fragment otherwise.
 */
package com.adjust.sdk

import androidx.fragment.app.Fragment
import androidx.fragment.app.c2_2
import androidx.fragment.app.q1_2
import androidx.fragment.app.v1_2
import transition.SharedElementMap

class p_2 : Runnable {
    // Cases 0 and 1 hold (ActivityHandler, String); case 2 holds the in and out operations.
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField val d: Any?
    @JvmField val c: Boolean

    constructor(handler: ActivityHandler, flag: Boolean, value: String, kind: Int) {
        a = kind
        b = handler
        c = flag
        d = value
    }

    /**
     * sharedElements is not stored, and useOutFragment goes into c so that run can choose which
     * fragment to read.
     */
    constructor(inOperation: c2_2, outOperation: c2_2, useOutFragment: Boolean, sharedElements: SharedElementMap) {
        a = 2
        b = inOperation
        d = outOperation
        c = useOutFragment
    }

    override fun run() {
        when (a) {
            0 -> {
                val handler = b as ActivityHandler
                val `val` = d as String
                ActivityHandler.s(handler, c, `val`)
            }
            1 -> {
                val handler = b as ActivityHandler
                val `val` = d as String
                ActivityHandler.M(handler, c, `val`)
            }
            else -> {
                val inFragment: Fragment = (b as c2_2).c
                val outFragment: Fragment = (d as c2_2).c
                val callback: v1_2 = q1_2.a
                if (c) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
            }
        }
    }
}
