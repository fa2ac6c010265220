/*
 * Starts LocalServer, builds the DialApi client on Constants.BASE_URL through RetrofitClient, and
 * checks that the first result of getDialList lists two dials whose picture and file paths pair up
 * in order.
 */
package app.dial.api

import app.base.common.util.RetrofitClient
import com.dradanor.orunningplus.config.Constants
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test

class DialApiTest {
    @Test
    fun theDialStoreListsItsDialsWithTheirPicturesAndFiles() {
        LocalServer.start()
        val store = RetrofitClient.getRetrofitTree(Constants.BASE_URL).create(DialApi::class.java)

        val dials = store.getDialList("hardware", 1, "1.0").blockingFirst().data

        assertEquals(listOf("public/dial/file/1.png" to "public/dial/file/1.bin", "public/dial/file/2.png" to "public/dial/file/2.bin"), dials.map { it.imgUrl to it.downloadJson })
    }
}
