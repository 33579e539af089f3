/*
 * Singleton object whose parameterless functions take no input, return nothing and share no state.
 */
package ir.talsatra.bazik.y.util

object AdjustEventSender {
    fun purchase (){

    }

    fun login(){

    }

    fun viewGame (){

    }

    fun viewMag (){

    }

    fun viewClub (){

    }

    fun gateWay (){

    }
}
