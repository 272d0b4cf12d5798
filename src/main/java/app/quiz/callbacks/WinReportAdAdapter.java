package app.quiz.callbacks;

import com.soldezo.quizti.quiz.WinReportActivity;

/**
 * Both load callbacks are empty, so load success and failure are ignored here.
 */
public class WinReportAdAdapter extends f.h.b.e.a.f0.d_2 {
    public final WinReportActivity activity;

    public WinReportAdAdapter(WinReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(f.h.b.e.a.n_2 errorCode) {
    }
}
