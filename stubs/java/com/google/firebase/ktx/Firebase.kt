// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), which the registry does
// not serve: the object that the analytics extension hangs on (Firebase.analytics).
package com.google.firebase.ktx

object Firebase
