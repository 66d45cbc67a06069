/*
 * Mutable generic pair whose two nullable values both default to null.
 */
package com.briritra.live.entity

class PairVar<A, B>(var first: A? = null, var second: B? = null)
