package com.teldaro

import com.teldaro.impl.TeldaRoImpl

/**
 * Entry point of the survey SDK. Every call goes to one TeldaRoImpl.
 */
object TeldaRo : TeldaRoInterface by TeldaRoImpl()
