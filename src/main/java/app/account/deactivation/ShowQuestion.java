package app.account.deactivation;

/**
 * Value holder pairing a question id with a show flag; two instances are equal exactly when both
 * fields match.
 */
public final class ShowQuestion {
    public final int questionId;
    public final boolean show;

    public ShowQuestion(int i, boolean z) {
        this.questionId = i;
        this.show = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowQuestion)) {
            return false;
        }
        ShowQuestion showQuestion = (ShowQuestion) obj;
        return this.questionId == showQuestion.questionId && this.show == showQuestion.show;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 and show true give 2 * 31 + 1231 = 1293, since Boolean.hashCode(true) is
        // 1231.
        return Boolean.hashCode(this.show) + (Integer.hashCode(this.questionId) * 31);
    }

    @Override
    public final String toString() {
        return "ShowQuestion(id=" + this.questionId + ", show=" + this.show + ")";
    }
}
