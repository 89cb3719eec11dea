package ch.valneza.disco.misc.fragnav

import androidx.annotation.AnimRes

/**
 * Options of one navigation transaction: the custom animations (enter, exit, pop enter, pop exit),
 * whether it may be committed after the state is saved, and whether the current fragment stays
 * shown under the new one.
 */
class FragNavTransactionOptions private constructor(builder: Builder) {
    @AnimRes val enterAnimation: Int = builder.enterAnimation
    @AnimRes val exitAnimation: Int = builder.exitAnimation
    @AnimRes val popEnterAnimation: Int = builder.popEnterAnimation
    @AnimRes val popExitAnimation: Int = builder.popExitAnimation
    val allowStateLoss: Boolean = builder.allowStateLoss
    val preventCurrentFragmentHiding: Boolean = builder.preventCurrentFragmentHiding

    class Builder internal constructor() {
        internal var enterAnimation = 0
        internal var exitAnimation = 0
        internal var popEnterAnimation = 0
        internal var popExitAnimation = 0
        internal var allowStateLoss = false
        internal var preventCurrentFragmentHiding = false

        fun customAnimations(
            @AnimRes enterAnimation: Int, @AnimRes exitAnimation: Int,
            @AnimRes popEnterAnimation: Int, @AnimRes popExitAnimation: Int
        ): Builder = apply {
            this.enterAnimation = enterAnimation
            this.exitAnimation = exitAnimation
            this.popEnterAnimation = popEnterAnimation
            this.popExitAnimation = popExitAnimation
        }

        fun allowStateLoss(allow: Boolean): Builder = apply { allowStateLoss = allow }

        fun preventCurrentFragmentHiding(prevent: Boolean): Builder =
            apply { preventCurrentFragmentHiding = prevent }

        fun build() = FragNavTransactionOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
