package app.quiz.callbacks;

import com.soldezo.quizti.quiz.LoseReportActivity;

/**
 * Both callbacks are empty, so load success and failure are ignored here.
 */
public class LoseReportAdAdapter extends f.h.b.e.a.f0.d_2 {
    public final LoseReportActivity activity;

    public LoseReportAdAdapter(LoseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.h.b.e.a.n_2 errorCode) {

    }

    @Override
    public void a() {
    }
}
