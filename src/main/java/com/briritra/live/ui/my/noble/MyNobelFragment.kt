/*
 * Declares two file-private string keys, param1 and param2, used as argument names.
 */
package com.briritra.live.ui.my.noble

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
