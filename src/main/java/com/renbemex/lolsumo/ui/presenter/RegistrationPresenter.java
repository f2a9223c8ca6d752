package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.ui.account.LoginView;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter that manages phone number registration and Summoner selection
 */
public final class RegistrationPresenter extends BaseTypedPresenter<LoginView> {

    private String phoneNumber;
    private final ILoginInteractor loginInteractor;
    private final ISummonerInteractor summonerInteractor;

    @Inject
    public RegistrationPresenter(ILoginInteractor loginInteractor,
                                 ISummonerInteractor summonerInteractor,
                                 ThreadExecutor executor) {
        super(executor);
        this.loginInteractor = loginInteractor;
        this.summonerInteractor = summonerInteractor;
        // Stays empty until phoneSubmit formats a number. resendPhone and tokenSubmit send
        // whatever is stored here.
        this.phoneNumber = "";
    }

    /**
     * Called to request a verification token for the phone number
     * The token is then checked by {@link #tokenSubmit(int tokenNumber)}
     * @param countryCode the country code of the number
     * @param phoneNumber the phone number
     */
    public void phoneSubmit(String countryCode, String phoneNumber) {
        // Drops any earlier request so its callbacks cannot update the view after this submit.
        clearSubscriptions();

        try {
            // Stored before the request so resendPhone and tokenSubmit reuse the same formatted
            // number. A null argument throws here and lands in the catch below.
            this.phoneNumber = formattedPhoneNumber(countryCode, phoneNumber);
            if (getView() != null) {
                getView().displayTokenProgress();
            }

            final Disposable tokenSubs =
                    loginInteractor.requestToken(this.phoneNumber)
                            .compose(completableObserveOn())
                            .subscribe(new Action() {
                                @Override
                                public void run() {
                                    // Each callback re-checks getView because the view may be
                                    // detached before the result arrives.
                                    if (getView() != null) {
                                        getView().tokenRequestSent();
                                    }
                                    if (getView() != null) {
                                        getView().hideTokenProgress();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) {
                                    RegistrationPresenter.this.handlePhoneError(e);
                                }
                            });
            addSubscription(tokenSubs);

        } catch (Exception e) {
            // Only failures while setting up the request end up here. Errors from the request
            // itself go to handlePhoneError.
            if (getView() != null) {
                getView().displayPhoneError();
            }
        }
    }

    /**
     * Formats the phone to prefix with country code and remove leading 0's
     * @param countryCode country code for dialer, includes '+'
     * @param phoneNumber   local phone number
     * @return  international formatted number
     */
    public String formattedPhoneNumber(String countryCode, String phoneNumber) {
        // Example: "+49" and "0151 234" give "49151234". A single leading zero marks a local
        // number, so "0491 23" gives "4949123". "0049 151" and "49 151" already start with "49",
        // so the result is "49151". An empty country code never adds a prefix.
        countryCode = countryCode.replace("+", "");
        String trimmed = phoneNumber.replaceAll("^0*","");
        boolean international = phoneNumber.length() - trimmed.length() != 1
                && trimmed.startsWith(countryCode);
        phoneNumber = trimmed;
        if (!international) {
            phoneNumber = countryCode + phoneNumber;
        }
        return phoneNumber.replace(" ", "");
    }

    /**
     * Requests the verification token again for the current phone number
     */
    public void resendPhone() {
        // Reuses the number stored by phoneSubmit. Before any submit it is the empty string.
        clearSubscriptions();

        if (getView() != null) {
            getView().displayTokenProgress();
        }

        final Disposable tokenSubs =
                loginInteractor.requestToken(phoneNumber)
                        .compose(completableObserveOn())
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                if (getView() != null) {
                                    getView().updateNextButton(true);
                                }
                                if (getView() != null) {
                                    getView().hideTokenProgress();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                RegistrationPresenter.this.handlePhoneError(e);
                            }
                        });
        addSubscription(tokenSubs);
    }

    /**
     * Called to log in with the phone number and its verification token
     * @param tokenNumber   the phone verification token/code
     */
    public void tokenSubmit(int tokenNumber) {
        // The token is checked against the number stored by phoneSubmit, not a newly entered one.
        clearSubscriptions();
        if (getView() != null) {
            getView().displayTokenProgress();
        }

        final Disposable subscription =
                loginInteractor.login(phoneNumber, tokenNumber)
                        .compose(singleObserveOn())
                        .subscribe(new Consumer<Account>() {
                            @Override
                            public void accept(Account account) {
                                RegistrationPresenter.this.handleTokenSucess();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                RegistrationPresenter.this.handleTokenError();
                            }
                        });
        addSubscription(subscription);
    }

    private void handleTokenError() {
        if (getView() != null) {
            getView().displayTokenValidationError();
        }
        if(getView() != null) {
            getView().hideTokenProgress();
        }
    }

    /**
     * Called after the token is accepted
     * Handles triggering the retrieval of Summoners
     */
    private void handleTokenSucess() {
        // A failure to load summoners still lets the view continue through buildComponent.
        final Disposable subscription = summonerInteractor.getSummoners()
                .compose(
                        observeOn())
                .subscribe(new Consumer<List<SummonerBaseData>>() {
                    @Override
                    public void accept(List<SummonerBaseData> summoners) {
                        replaceActiveSummoner(summoners);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (getView() != null) {
                            getView().finishTokenScreen();
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Updates the first active Summoner of the list, if any, then lets the view continue
     * @param summoners list of Summoners for account
     */
    private void replaceActiveSummoner(final List<SummonerBaseData> summoners) {
        // Only the first summoner whose getActive is true is updated. An empty list, or one with
        // none active, goes straight to buildComponent.
        SummonerBaseData active = null;
        for (SummonerBaseData summoner : summoners) {
            if (summoner.getActive()) {
                active = summoner;
                break;
            }
        }

        if (active == null) {
            if (getView() != null) {
                getView().finishTokenScreen();
            }
        } else {
            // The view continues with buildComponent whether or not the update succeeds.
            final Disposable subscription =
                    summonerInteractor.updateSummoner(active)
                            .compose(observeOn())
                            .subscribe(new Consumer<SummonerBaseData>() {
                                @Override
                                public void accept(SummonerBaseData data) {
                                    if (getView() != null) {
                                        getView().finishTokenScreen();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable error) {
                                    if (getView() != null) {
                                        getView().finishTokenScreen();
                                    }
                                }
                            });
            addSubscription(subscription);
        }
    }

    /**
     * A NoInternetException shows the network error, and any other error the phone error.
     * The progress is hidden in both cases.
     */
    private void handlePhoneError(Throwable e) {
        if (e instanceof NoInternetException) {
            if (getView() != null) {
                getView().displayNetworkError();
            }
        } else {
            if (getView() != null) {
                getView().displayPhoneError();
            }
        }
        if(getView() != null) {
            getView().hideTokenProgress();
        }
    }
}
