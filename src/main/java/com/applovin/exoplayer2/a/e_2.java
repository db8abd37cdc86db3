package com.applovin.exoplayer2.a;

public final class e_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int a;
    public final b_2.a_2 b;
    public final Object c;

    /**
     * kind selects the handler in invoke: 0 passes argument as an Exception, 1 as an o_2, and any
     * other value as an e_2.
     */
    public e_2(b_2.a_2 target, Object argument, int kind) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.U(this.b, (Exception) this.c, (b_2) obj);
                return;
            case 1:
                a_2.w(this.b, (com.applovin.exoplayer2.m.o_2) this.c, (b_2) obj);
                return;
            default:
                a_2.j0(this.b, (com.applovin.exoplayer2.c.e_2) this.c, (b_2) obj);
                return;
        }
    }
}
