package model

/** One onboarding page: picture, title and text; a page with image 0 holds the full-screen ad. */
data class OnBoardingPage(val image: Int, val title: Int = 0, val description: Int = 0)
