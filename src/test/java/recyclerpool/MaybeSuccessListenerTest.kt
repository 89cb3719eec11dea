package recyclerpool

import ch.valneza.unitysdk.data.remote.firebase.MaybeFailureListener
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import org.junit.Test
import java.io.IOException

class MaybeSuccessListenerTest {

    private fun maybe(block: (MaybeEmitter<Any>) -> Unit): Maybe<Any> = Maybe.create { block(it) }

    @Test
    fun taskResultEndsTheMaybeWithTheValueOrEmpty() {
        maybe { MaybeSuccessListener(it).onSuccess("token") }.test().assertValue("token")
        maybe { MaybeSuccessListener(it).onSuccess(null) }.test().assertNoValues().assertComplete()
    }

    @Test
    fun taskFailureEndsTheMaybeWithTheError() {
        val failure = IOException("no network")

        maybe { MaybeFailureListener(it, 1).onFailure(failure) }.test().assertError(failure)
    }
}
