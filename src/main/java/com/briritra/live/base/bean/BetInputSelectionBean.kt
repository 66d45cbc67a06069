/*
 * Holds one chip amount, and clone copies it through Object.clone, typed as this class.
 */
package com.briritra.live.base.bean

/** A preset bet amount. */
class BetInputSelectionBean(var amount: Long? = null) : Cloneable {
    public override fun clone(): BetInputSelectionBean = super.clone() as BetInputSelectionBean
}
