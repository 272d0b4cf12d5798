package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen a NotificationConfirmation popup is shown over (its Dialog needs an activity window).
 */
public abstract class HostContext extends AppCompatActivity {
}
