package ads.mediation.core;

public class AdErrorBase implements ErrorInfo {

    public Object[] args;
    public String domain;
    public Enum code;

    public AdErrorBase(AdErrorCode code, String domain, Object... args) {
        super();
        this.code = code;
        this.domain = domain;
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public Enum getCode() {
        return code;
    }

    /**
     * Always returns null, whatever the domain field holds; AdError overrides this.
     */
    public String getDomain() {
        return null;
    }
}
