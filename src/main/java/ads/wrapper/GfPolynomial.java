package ads.wrapper;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import adcore.LoadError;

import ads.overlay.SharedHelpers;

import app.ads3.AdLoadListener;
import app.ads3.AdLog;
import app.ads3.AdapterBridge;
import app.ads3.BannerAdCallback;
import app.ads3.ConstructorProvider;
import app.ads3.ContainerExtractor;
import app.ads3.DefaultData;
import app.ads3.DefaultOwner;
import app.ads3.DefaultRegistry;
import app.ads3.EventCallback;
import app.ads3.EventData;
import app.ads3.FlagCollection;
import app.ads3.ListenerEvent;
import app.ads3.PlaybackEventTime;
import app.ads3.PlaybackListener;
import app.ads3.Registry;
import app.ads3.StoreView;
import app.ads3.ValueStore;

import ec.ModulusGF;

import mediation.AdLoadCallback;
import mediation.BannerAd;

import messaging.RpcClient;

import wrapping.ObjectHolder;

/**
 * One class serves several roles, picked by kind; owner and data are cast to the types of the
 * current role, so calling a method of another role fails with a cast or null error. In the
 * polynomial role owner is the ModulusGF and data is an int[] of coefficients, highest degree
 * first.
 */
public final class GfPolynomial
implements ScanResultHolder, Continuation, AdLoadCallback, ListenerEvent, EventCallback {
    // selects the role of this instance, 11 being a polynomial over the field
    public final int kind;
    public Object data;
    public Object owner;

    public final GfPolynomial add(GfPolynomial other) {
        if (!((ModulusGF) this.owner).equals((ModulusGF) other.owner)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        // The shorter polynomial is aligned at its low end: [1,2,3] + [4,5] copies 1 unchanged,
        // then gives [1,6,8].
        int[] larger = (int[]) this.data;
        int[] smaller = (int[]) other.data;
        if (larger.length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        // Both coefficients are below 929, so their sum is below 1858 and one reduction suffices.
        for (int i = lengthDiff; i < larger.length; ++i) {
            // 929 is the modulus of the field
            sum[i] = (smaller[i - lengthDiff] + larger[i]) % 929;
        }
        return new GfPolynomial((ModulusGF) this.owner, sum);
    }

    /**
     * Leading zeros are stripped so the first entry is nonzero unless the polynomial is zero,
     * which becomes [0]; isZero and degree rely on this. [0,0,7,1] becomes [7,1], and empty input
     * throws.
     */
    public GfPolynomial(ModulusGF field, int[] coefficients) {
        this.kind = 11;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.owner = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                ++firstNonZero;
            }
            if (firstNonZero == length) {
                this.data = new int[]{0};
            } else {
                int newLength = length - firstNonZero;
                this.data = new int[newLength];
                System.arraycopy(coefficients, firstNonZero, this.data, 0, newLength);
            }
        } else {
            // The caller's array is kept without copying, so changing it later changes this
            // polynomial.
            this.data = coefficients;
        }
    }

    /**
     * Once the class is found missing, the flag stays set and later calls return null without
     * looking again. Other lookup errors leave it clear and are rethrown. Lookup runs under the
     * lock, and newInstance runs outside it.
     */
    public final ContainerExtractor createExtractor(Object ... args) {
        Constructor constructor;
        synchronized (this.data) {
            if (!((AtomicBoolean) this.data).get()) {
                try {
                    constructor = ((ConstructorProvider) this.owner).getConstructor();
                }
                catch (ClassNotFoundException classNotFoundException) {
                    ((AtomicBoolean) this.data).set(true);
                    constructor = null;
                }
                catch (Exception exception) {
                    throw new RuntimeException("Error instantiating extension", exception);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            ContainerExtractor extractor = (ContainerExtractor) constructor.newInstance(args);
            return extractor;
        }
        catch (Exception exception) {
            throw new IllegalStateException("Unexpected error creating extractor", exception);
        }
    }

    @Override
    public final Object then(Task task) {
        RpcClient rpcClient = (RpcClient) this.owner;
        Bundle bundle = (Bundle) this.data;
        // A failed task is passed on unchanged.
        if (!task.isSuccessful()) return task;
        Bundle result = (Bundle) task.getResult();
        // a result holding a messenger sends the request again through the client
        if (result != null && result.containsKey("google.messenger")) return rpcClient.send(bundle).onSuccessTask(Runnable::run, SharedHelpers.sDefault);
        return task;
    }

    /**
     * Degree counts from the end: for [3,0,5], coefficient(0) is 5 and coefficient(2) is 3.
     * Degrees outside 0..degree() throw.
     */
    public final int coefficient(int degree) {
        return ((int[]) this.data)[((int[]) this.data).length - 1 - degree];
    }

    /**
     * The zero polynomial [0] reports degree 0.
     */
    public final int degree() {
        return ((int[]) this.data).length - 1;
    }

    public GfPolynomial() {
        this.kind = 7;
        ValueStore valueStore = new ValueStore();
        this.owner = valueStore;
        this.data = new StoreView(valueStore, 14);
    }

    /**
     * Valid only when owner is a FlagCollection, as the kind 9 constructor sets.
     */
    public final boolean isFlagSet(int flag) {
        return ((FlagCollection) this.owner).flags.get(flag);
    }

    /**
     * Scalar 1 returns this instance, not a copy, and 0 returns the field's shared zero.
     */
    public final GfPolynomial scale(int scalar) {
        if (scalar == 0) {
            return ((ModulusGF) this.owner).zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = ((int[]) this.data).length;
        int[] product = new int[length];
        for (int i = 0; i < length; ++i) {
            product[i] = ((ModulusGF) this.owner).multiply(((int[]) this.data)[i], scalar);
        }
        return new GfPolynomial((ModulusGF) this.owner, product);
    }

    /**
     * This is correct only because the constructor strips leading zeros, leaving [0] as the only
     * form whose first entry is zero.
     */
    public final boolean isZero() {
        return ((int[]) this.data)[0] == 0;
    }

    /**
     * Every flag in the collection must have an entry in sparseArray, or requireNonNull throws.
     * Entries are appended in collection order.
     */
    public GfPolynomial(FlagCollection flagCollection, SparseArray sparseArray) {
        this.kind = 9;
        this.owner = flagCollection;
        SparseArray eventTimes = new SparseArray<>(flagCollection.size());
        for (int i = 0; i < flagCollection.size(); ++i) {
            int flag = flagCollection.get(i);
            PlaybackEventTime eventTime = (PlaybackEventTime) sparseArray.get(flag);
            Objects.requireNonNull(eventTime);
            eventTimes.append(flag, eventTime);
        }
        this.data = eventTimes;
    }

    public GfPolynomial(AdLoadListener listener, AdapterBridge adapter) {
        this.kind = 5;
        this.owner = listener;
        this.data = adapter;
    }

    /**
     * Both arrays are highest degree first, so term i times term j lands at i + j. Degrees 2 and 1
     * give 3 + 2 - 1 = 4 coefficients.
     */
    public final GfPolynomial multiply(GfPolynomial other) {
        if (!((ModulusGF) this.owner).equals((ModulusGF) other.owner)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!this.isZero()) {
            if (other.isZero()) {
                return ((ModulusGF) this.owner).zero;
            }
            int[] coefficients = (int[]) this.data;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.data;
            int otherLength = otherCoefficients.length;
            int[] product = new int[length + otherLength - 1];
            for (int i = 0; i < length; ++i) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; ++j) {
                    int current = product[i + j];
                    ModulusGF field = (ModulusGF) this.owner;
                    product[i + j] = (field.multiply(coefficient, otherCoefficients[j]) + current) % 929;
                }
            }
            return new GfPolynomial((ModulusGF) this.owner, product);
        }
        return ((ModulusGF) this.owner).zero;
    }

    public GfPolynomial(Object object) {
        this.kind = 4;
        this.owner = DefaultOwner.INSTANCE;
        Registry registry = DefaultRegistry.INSTANCE;
        this.data = DefaultData.INSTANCE;
    }

    /**
     * Horner's rule from the highest coefficient: [2,3,4] at x = 5 gives 2, then 13, then 69. The
     * cases x = 0 and x = 1 skip the multiplications.
     */
    public final int evaluate(int x) {
        if (x == 0) {
            return this.coefficient(0);
        }
        if (x == 1) {
            int[] coefficients = (int[]) this.data;
            int sum = 0;
            for (int i = 0; i < coefficients.length; ++i) {
                sum = (sum + coefficients[i]) % 929;
            }
            return sum;
        }
        int[] coefficients = (int[]) this.data;
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; ++i) {
            ModulusGF field = (ModulusGF) this.owner;
            result = (field.multiply(x, result) + ((int[]) this.data)[i]) % 929;
        }
        return result;
    }

    /**
     * A RemoteException from the listener is logged and not rethrown.
     */
    @Override
    public final void reportResult(LoadError loadError) {
        try {
            ((AdLoadListener) this.owner).onAdFailedToLoad(loadError.getDetails());
        }
        catch (RemoteException remoteException) {
            AdLog.error("", remoteException);
        }
    }

    @Override
    public final void dispatch(Object object) {
        ((PlaybackListener) object).onEvent((PlaybackEventTime) this.owner, (EventData) this.data);
    }

    public final GfPolynomial subtract(GfPolynomial other) {
        if (!((ModulusGF) this.owner).equals((ModulusGF) other.owner)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        return this.add(other.negate());
    }

    public final GfPolynomial negate() {
        int length = ((int[]) this.data).length;
        int[] negated = new int[length];
        for (int i = 0; i < length; ++i) {
            int value = ((int[]) this.data)[i];
            // Taking the remainder maps 0 to 0 instead of 929; 5 becomes 924.
            negated[i] = (929 - value) % 929;
        }
        return new GfPolynomial((ModulusGF) this.owner, negated);
    }

    /**
     * Only the polynomial role gets a formatted form, highest degree first. Zero terms are left
     * out, and a coefficient of 1 is shown only on the constant. [1,0,5] gives "x^2 + 5".
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 11: {
                StringBuilder stringBuilder = new StringBuilder(this.degree() * 8);
                for (int degree = this.degree(); degree >= 0; --degree) {
                    int coefficient = this.coefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            stringBuilder.append(" - ");
                            coefficient = -coefficient;
                        } else if (stringBuilder.length() > 0) {
                            stringBuilder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            stringBuilder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                stringBuilder.append('x');
                            } else {
                                stringBuilder.append("x^");
                                stringBuilder.append(degree);
                            }
                        }
                    }
                }
                return stringBuilder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * The flag starts clear, so the first createExtractor call looks up the constructor.
     */
    public GfPolynomial(ConstructorProvider constructorProvider) {
        this.kind = 2;
        this.owner = constructorProvider;
        this.data = new AtomicBoolean(false);
    }

    /**
     * Owner and data stay null.
     */
    public GfPolynomial(int n) {
        this.kind = n;
    }

    public GfPolynomial(Object replacement, int kind, Object data) {
        this.kind = kind;
        this.owner = replacement;
        this.data = data;
    }

    /**
     * A null ad is reported as a load failure and yields null. Otherwise the ad's view is wrapped
     * and reported, and a callback over the adapter is returned even if reporting threw.
     */
    @Override
    public final Object onSuccess(Object object) {
        BannerAdCallback callback;
        BannerAd bannerAd = (BannerAd) object;
        if (bannerAd == null) {
            AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((AdLoadListener) this.owner).onAdFailedToLoadWithMessage("Adapter returned null.");
            }
            catch (RemoteException remoteException) {
                AdLog.error("", remoteException);
            }
            callback = null;
            return callback;
        }
        try {
            ((AdLoadListener) this.owner).onAdLoaded(new ObjectHolder<>(bannerAd.getView()));
        }
        catch (RemoteException remoteException) {
            AdLog.error("", remoteException);
        }
        AdapterBridge adapter = (AdapterBridge) this.data;
        return new BannerAdCallback(adapter);
    }
}
