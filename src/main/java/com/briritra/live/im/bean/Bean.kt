/*
 * Declares an empty class with no members.
 */
package com.briritra.live.im.bean

class  Bean {

}
