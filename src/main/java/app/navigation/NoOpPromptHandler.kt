package app.navigation

import app.evsarex.EvsaRexShim

/**
 * Has no body, so every EvsaRexShim member keeps its interface default.
 */
class NoOpPromptHandler : EvsaRexShim
