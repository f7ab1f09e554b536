/*
 * Lets an Android View act as a section parent.
 */
package app.section

import android.view.View

class ParentViewWrapper(val view: View) : SectionContract.SectionParent
