package com.eldaza.workmanager

import javax.inject.Inject

/**
 * The application holds one for the life of the process. No background work is scheduled through
 * it by anything in the build yet, so it has no members.
 */
class WorkerScheduler @Inject constructor()
