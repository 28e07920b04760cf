package ZS;

import zlib.zliberror;

public final class RndObj {
  
  /**
   * Park-Miller minimal standard generator.
   */
  private static final int rnd_a = 16807;  
  private static final int rnd_m = 2147483647; // 2^31-1, largest 32bit +ve int

  // rnd_m as float
  private static final float rnd_mf = rnd_m;

  // rnd_m / rnd_a
  private static final int rnd_q = 127773;

  // rnd_m % rnd_a
  private static final int rnd_r = 2836;
  
  private int _rndseed_ = 31415927;

  private int ftabidx = 0;
  
  static final void TEST0()
  {
    RndObj rnd = new RndObj();
    for ( int i=0; i < 5; i++ ) {
      float vv = rnd.rndf();
      System.out.println( "rndf " + vv);
    }
    for ( int i=0; i < 5; i++ ) {
      float vv = rnd.rndf11();
      System.out.println( "rndf11 " + vv);
    }
  }
  
  // expect 1_043_618_065  after 10,000 iterations from seed 1
  static void TESTIT1()
  {
    RndObj rnd = new RndObj();
    rnd._rndseed_ = 1;
    
    for ( int it = 1; it <= 10000; it++ ) {
      rnd.rndf();
    }
    System.out.println( "_rndseed_ = " + rnd._rndseed_ + ", should be 1043618065" );

    for ( int it = 1; it <= 10000000; it++ ) {
      rnd.rndf();
    }  
    for ( int k = 0; k < 30; k++ ) {
      System.out.println( "rndf = " + rnd.rndf() );
    }
  }

   
  // Set seed to something based on the time. Is accurate to 1 milliseconds.
  public final void rndseed() {
	_rndseed_ = (int) System.currentTimeMillis();
	if ( _rndseed_ < 0 ) // can be negative after truncating the time to an int
		_rndseed_ = -_rndseed_;
  }
  
  // This should be used with great caution!
  public final int rndgetseed() {
    return ( _rndseed_ );
  }
  
  /**
   * Seeds should lie in 1 to 2^31-2. A seed of 0 or 2^31-1 locks the state at 2^31-1.
   */
  public final void rndsetseed( int seed ) {
     _rndseed_ = seed;
  }

  // Create an object with the fixed default seed
  public RndObj() {    
    _rndseed_ = 31415927;
  }
  
  // explicitly name seed
  public RndObj( int seed ) {
    zliberror._assert( seed > 0 );
    _rndseed_ = seed;
  }
  
  // Next value of the generator, from 1 to 2^31-2
  public final int rndi() {
	// Schrage's step computes 16807*seed mod (2^31-1) without overflow, because 16807*lo and
	// 2836*hi both stay below 2^31. A non-positive difference is lifted by the modulus. From seed
	// 1 the next state is 16807.
	int hi = _rndseed_/rnd_q;
    int lo = _rndseed_ % rnd_q;
    int test = rnd_a * lo - rnd_r * hi;
    if (test > 0) {
		_rndseed_ = test;
    } else {
		_rndseed_ = test + rnd_m;
    }
    return _rndseed_;    
  }
  
  // A pseudo-random number between 0.0 and almost 1.0 (exclusive).
  // Uses Schrage technique to avoid overflow.
  public final float rndf() {
   int hi = _rndseed_ / rnd_q;
    int lo = _rndseed_ % rnd_q;
    int test = rnd_a * lo - rnd_r * hi;
    if (test > 0) {
		_rndseed_ = test;
    } else {
		_rndseed_ = test + rnd_m;
    }
    // rnd_mf rounds to 2^31, and seeds from 2^31-64 upward round up to it as well, so the result
    // can be exactly 1.0f. It is never 0, since the state is at least 1.
    float randval = _rndseed_ / rnd_mf;
    return randval;    
  }
  
  // A pseudo-random number between -1.0 and almost 1.0 (exclusive).
  // Uses Schrage technique to avoid overflow.
  public final float rndf11() {
    int hi = _rndseed_ / rnd_q;
    int lo = _rndseed_ % rnd_q;
    int test = rnd_a * lo - rnd_r * hi;
    if (test > 0) {
		_rndseed_ = test;
    } else {
		_rndseed_ = test + rnd_m;
    }
    float randvaln11 = (_rndseed_ / rnd_mf);
    randvaln11 = 2 * randvaln11 - 1;
    return randvaln11;    
  }
  
  // Returns either true or false. Very fast
  public final boolean rndbit() {
    int hi = _rndseed_ / rnd_q;
    int lo = _rndseed_ % rnd_q;
    int test = rnd_a * lo - rnd_r * hi;
    if (test > 0) {
		_rndseed_ = test;
    } else {
		_rndseed_ = test + rnd_m;
    }
    float randvaln11 = (_rndseed_ / rnd_mf);
    return ( randvaln11 >= 0.5 );
  }
  
  // Random int between min and max (inclusive).
  public final int rndin( int min, int max ) {
  	int want;
  	int range = (max - min);  // range is the number of values in between, minus 1.
  	float rndf = rndf();
  	// Rounding gives the two ends half the weight of the inner values. For 0..2, 0 and 2 each come
  	// up about 25% of the time and 1 about 50%. Expects min <= max, since nothing is swapped here.
  	want =  min + (int)(rndf * (range)  + 0.5f);
  	return (want);
  }
  
  // Random float between min and max.
  // Arguments can be passed in either order.
  public final float rndin( float min, float max ) {
  	float want;
  	want = min + (max - min) * rndf();
  	return (want);
  }
  
  // Random int between min and max (inclusive), but biased towards min.
  // Arguments can be passed in either order.
  public final int rndinLowbias( int min, int max ) {
  	int want;
  	if ( min > max ) {
	    int tmp = min;
	    min = max;
	    max = tmp;
  	}
  	if ( min == max ) return min;
  	int range = (max - min);  // range is the number of values in between, minus 1.
  	float rndf = rndf();	  // 0 to just under 1
  	// Squaring skews toward min. With range 10, min comes back whenever the draw is under about
  	// 0.224, so about 22% of calls instead of 5%.
  	want =  min + (int)((rndf * rndf) * (range)  + 0.5f);
  	return (want);
  }
  
  // Random int between min and max (inclusive), biased by the exponent exp.
  // Arguments can be passed in either order.
  public final int rndinLowbias( int min, int max, float exp ) {
  	int want;
  	if ( min > max ) {
	    int tmp = min;
	    min = max;
	    max = tmp;
  	}
  	if ( min == max ) return min;
  	int range = (max - min);  // range is the number of values in between, minus 1.
  	// An exp above 1 favours min, below 1 favours max, and exactly 1 matches rndin.
  	want =  min + (int)((range) * (float)Math.pow( rndf(), exp )  + 0.5f);
  	return (want);
  }
  
  // Random float between min and max (inclusive) but biased towards min. 
  // Arguments can be passed in either order.
  public final float rndinLowbias( float min, float max ) {
  	float want;
  	if ( min > max ) {
	    float tmp = min;
	    min = max;
	    max = tmp;
  	}
  	if ( min == max ) return min;
  	float range = (max - min);
  	float rndf = rndf();	  // 0 to just under 1
  	want =  min + (rndf * rndf) * range;
  	return (want);
  }
  
  // Random float between min and max (inclusive), biased by the exponent exp.
  // Arguments can be passed in either order.
  public final float rndinLowbias( float min, float max, float exp ) {
  	float want;
  	if ( min > max ) {
	    float tmp = min;
	    min = max;
	    max = tmp;
  	}
  	if ( min == max ) return min;
  	float range = (max - min);
  	want =  min + ((float)Math.pow( rndf(), exp )) * (range);
  	return (want);
  }
  
  // returns true with the given probability
  public final boolean rndprob( float prob ) {
    return (( this.rndf() ) < prob); 
  }
  
  
  // Approximately normal, based on central limit theorem
  public float rndgs() {    
    float rnd = 0.0F;
    for (int i = 0; i < 6; i++) {
      rnd += rndf();
    }
    // Six draws sum to mean 3 and variance 0.5. Doubling and subtracting 6 gives mean 0 and
    // variance 2, and 0.707107 scales that to variance 1. Output stays within about 4.24 either
    // way.
    return (2.0F * rnd - 6.0F) * 0.707107F;
  }
  
  // Box-Muller normal random number
  public float rndg() {
     // Takes two draws per result. The log's argument is at least 1/2^31, so the magnitude stays
     // under about 6.6.
     return (float) Math.sqrt(-2.0f * (float) Math.log(rndf())) *
		     (float) Math.sin(2 * Math.PI * rndf());
  }
  
  // Exponential random placement 
  public float rnde( float lambda ) {
    // lambda must be positive for a non-negative result.
    return ( -(float) Math.log( this.rndf() ) / lambda );
  }
  
  
  public static void main( String[] args ) {
    TESTIT1();
    System.exit( 0 );
  }

}
