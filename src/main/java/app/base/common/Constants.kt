package app.base.common

import app.common.CommonSettings

object Constants {
    /**
     * Closes the first part of a merit string, the interests: "reading,music" + this is
     * "reading,music;", with the second part (the charming points) still empty.
     */
    const val MERIT_LEVEL_1 = CommonSettings.primarySeparator
}
