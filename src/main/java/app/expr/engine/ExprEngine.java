/*
 * Interprets a stream of byte op codes by dispatching each code to an operator chosen by index
 * from a fixed list. The constructor fills that list, so each operator's position is its op code.
 * prepare hands every operator the shared ExprState. evaluate then loads the input into the
 * state's OpCodeReader and runs codes until one fails or the reader runs out. reset empties the
 * list, so after it every code is out of range and evaluate returns false; bind and setHost only
 * forward to the state.
 */
package app.expr.engine;

import java.util.ArrayList;
import java.util.List;

import app.divide.AdCodeFactory;
import app.divide.AdInstance;
import app.divide.AdLoader;
import app.divide.AdapterBase;
import app.divide.AccountState;
import app.divide.ArithmeticOp;
import app.divide.BaseAd;
import app.divide.ByteStringDecoder;
import app.divide.ColorOp;
import app.divide.DebugCallback;
import app.util4.DimenUtils;
import app.divide.DivEqExecutor;
import app.divide.ExprStack;
import app.divide.FlagOp;
import app.divide.InitCallback;
import app.divide.JsBridge;
import app.divide.JsonParser;
import app.divide.ListOp;
import app.divide.MainThread2;
import app.divide.SettingItem;
import app.divide.SdkConfig;
import app.divide.StorageState;
import app.divide.StringOp;
import app.divide.SumOp;
import app.divide.TimeOp;
import app.divide.UserSession;
import app.divide.ValueOp;
import app.expr.model.ExprBinding;
import app.expr.model.ExprInput;
import app.common2.LogUtil;

public class ExprEngine {
    private static final String TAG = "ExprEngine_TMTEST";

    /**
     * Order matters: an operator's index here is the op code that selects it, so code 0 runs SumOp
     * and code 25 runs FlagOp in the 26-entry list the constructor builds.
     */
    private List<JsonParser> operators = new ArrayList<>();
    private ExprState state = new ExprState();
    /**
     * Upper bound for valid op codes, kept equal to the list size by the constructor and by reset.
     */
    private int operatorCount;

    public ExprEngine() {
        operators.add(new SumOp());
        operators.add(new UserSession());
        operators.add(new ValueOp());
        operators.add(new BaseAd());
        operators.add(new AdCodeFactory());
        operators.add(new MainThread2());
        operators.add(new StringOp());
        operators.add(new AdLoader());
        operators.add(new ListOp());
        operators.add(new ByteStringDecoder());
        operators.add(new DebugCallback());
        operators.add(new SettingItem());
        operators.add(new AdInstance());
        operators.add(new AccountState());
        operators.add(new TimeOp());
        operators.add(new DimenUtils());
        operators.add(new ExprStack());
        operators.add(new StorageState());
        operators.add(new InitCallback());
        operators.add(new AdapterBase());
        operators.add(new DivEqExecutor());
        operators.add(new ColorOp());
        operators.add(new SdkConfig());
        operators.add(new JsBridge());
        operators.add(new ArithmeticOp());
        operators.add(new FlagOp());
        operatorCount = operators.size();
    }

    public ExprState getState() {
        return state;
    }

    public void reset() {
        for (JsonParser op : operators) {
            op.reset();
        }
        // With the list cleared and the count zeroed, evaluate logs and rejects every op code
        // until a new engine is built.
        operators.clear();
        operatorCount = 0;
        state.reset();
    }

    public void setHost(ExprHost host) {
        state.attach(host);
    }

    public void prepare() {
        for (JsonParser op : operators) {
            op.prepare(state);
        }
    }

    public boolean evaluate(Object obj, ExprInput input) {
        OpCodeReader stack = state.getStack();
        if (input != null) {
            stack.load(input);
            byte operator;
            // Starts at 2 so that an invalid first code, which never assigns status, makes
            // evaluate return false.
            int status = 2;
            // Runs op codes in sequence; stops on an invalid code or when the
            // operator result or the reader says not to go on
            while (true) {
                operator = stack.nextOp();
                // Bytes are signed (-128..127), so negative codes are caught here as well; with
                // the full list only 0..25 pass.
                if (operator <= -1 || operator >= operatorCount) {
                    LogUtil.error(TAG, "operator code error:" + operator);
                } else {
                    JsonParser op = operators.get(operator);
                    op.begin();
                    status = op.execute(obj);
                    // Only status 1 with more codes pending goes on; any other status, or an
                    // exhausted reader, ends the run, and the last status alone decides the
                    // result.
                    if (1 == status && stack.hasMore()) {
                        continue;
                    }
                }
                break;
            }
            return 1 == status;
        }
        return false;
    }

    public void bind(ExprBinding binding) {
        state.bind(binding);
    }
}
