/*
 * Declares an activity that adds nothing to BaseActivity: no layout, fields or overrides.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import ie.nortetia.faieventapp.ui.activities.BaseActivity;

public class FormSeatingIssues extends BaseActivity {
}
