package be.evvaria.meridianbet.core.modelui.jackpotsocket;

/**
 * One Expanse jackpot of the jackpot socket feed as the jackpot cards show it (mapped from the
 * socket's jackpot list: SuspendTask case 9). Amounts and dates arrive already formatted; a
 * jackpot without a template has templateId -1 and an empty template name.
 */
public final class ExpanseJackpotUI {
    private final int templateId;
    private final String templateName;
    private final String amount;
    private final String latestWinDate;
    private final String largestAmount;
    private final String latestWinDay;
    private final String latestWin;

    public ExpanseJackpotUI(int templateId, String templateName, String amount, String latestWinDate,
                            String largestAmount, String latestWinDay, String latestWin) {
        this.templateId = templateId;
        this.templateName = templateName;
        this.amount = amount;
        this.latestWinDate = latestWinDate;
        this.largestAmount = largestAmount;
        this.latestWinDay = latestWinDay;
        this.latestWin = latestWin;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getAmount() {
        return amount;
    }

    public String getLatestWinDate() {
        return latestWinDate;
    }

    public String getLargestAmount() {
        return largestAmount;
    }

    public String getLatestWinDay() {
        return latestWinDay;
    }

    public String getLatestWin() {
        return latestWin;
    }
}
