/*
 * Declares UserViewModel, a class with no members or state of its own.
 */
package com.obvadex.user.viewModel

class UserViewModel
