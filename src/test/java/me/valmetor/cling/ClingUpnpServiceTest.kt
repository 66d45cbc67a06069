/*
 * Checks, under Robolectric, that the service's binder gives clients the service itself. The test
 * creates ClingUpnpService, binds it with an empty Intent, and asserts that the returned
 * ClingBinder holds that same instance.
 */
package me.valmetor.cling

import android.content.Intent
import me.valmetor.cling.service.ClingBinder
import me.valmetor.cling.service.ClingUpnpService
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClingUpnpServiceTest {

    @Test
    fun castServiceHandsItselfToItsClients() {
        val service = Robolectric.buildService(ClingUpnpService::class.java).create().get()
        val binder = service.onBind(Intent()) as ClingBinder
        assertSame(service, binder.service)
    }
}
