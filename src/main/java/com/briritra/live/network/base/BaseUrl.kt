package com.briritra.live.network.base

import com.briritra.live.network.AppDomainManager

/**
 * The API host in use; relative paths the server hands back (uploads) are resolved against it.
 */
val BASE_URL: String
    get() = AppDomainManager.getGlobalDomain()
